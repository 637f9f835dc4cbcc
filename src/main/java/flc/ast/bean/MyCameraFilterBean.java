/*
 * An editor list item for a camera filter, with only MyBean's fields.
 */
package flc.ast.bean;

public class MyCameraFilterBean extends MyBean
{
    public MyCameraFilterBean(String name, int picture)
    {
        super(name, picture);
    }
}
