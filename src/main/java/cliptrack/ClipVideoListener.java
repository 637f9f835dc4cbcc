package cliptrack;

/**
 * Slider moves of the clip track; each gets (slider time, start, end, length, end - start) in ms.
 */
public interface ClipVideoListener
{
    void clipLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void clipRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4);
}
