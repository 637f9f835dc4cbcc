package flc.ast.bean;

import java.util.List;

/** A picture folder: its pictures are the files that list names in the folder path. */
public class PicAlbumBean
{
    public String name;
    public String path;
    public List<ClassBean> list;
    public boolean selected;

    public PicAlbumBean(String name, String path, List<ClassBean> list)
    {
        this.name = name;
        this.path = path;
        this.list = list;
    }

    public static class ClassBean
    {
        public String name;
        public boolean selected;

        public ClassBean(String name)
        {
            this.name = name;
        }
    }
}
