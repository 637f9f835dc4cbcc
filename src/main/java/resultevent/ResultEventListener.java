package resultevent;

/**
 * The result of rendering an ad.
 */
public interface ResultEventListener
{
    void onRenderSuccess();

    void onRenderFail();
}
