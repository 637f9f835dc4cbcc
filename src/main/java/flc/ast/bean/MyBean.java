package flc.ast.bean;

/** An editor list item: its name and its picture (a drawable resource). */
public class MyBean
{
    public String name;
    public int picture;

    public MyBean(String name, int picture)
    {
        this.name = name;
        this.picture = picture;
    }
}
