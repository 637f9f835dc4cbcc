/*
 * An editor list item for a cut option, with only MyBean's fields.
 */
package flc.ast.bean;

public class MyCutBean extends MyBean
{
    public MyCutBean(String name, int picture)
    {
        super(name, picture);
    }
}
