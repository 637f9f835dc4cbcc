/*
 * An editor list item for a scale option, with only MyBean's fields.
 */
package flc.ast.bean;

public class MyScaleBean extends MyBean
{
    public MyScaleBean(String name, int picture)
    {
        super(name, picture);
    }
}
