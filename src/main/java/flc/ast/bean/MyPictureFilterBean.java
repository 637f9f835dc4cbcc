/*
 * An editor list item for a picture filter, with only MyBean's fields.
 */
package flc.ast.bean;

public class MyPictureFilterBean extends MyBean
{
    public MyPictureFilterBean(String name, int picture)
    {
        super(name, picture);
    }
}
