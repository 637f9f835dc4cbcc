/*
 * An editor list item for a sticker, with only MyBean's fields.
 */
package flc.ast.bean;

public class MyStickerBean extends MyBean
{
    public MyStickerBean(String name, int picture)
    {
        super(name, picture);
    }
}
