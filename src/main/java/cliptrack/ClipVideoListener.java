/*
 * Declares one callback for each slider of a clip-editing track: the two clip bounds, the left and
 * right bounds of a first and a second crop range, and two split points. An implementer gets every
 * slider move through these eight methods, each with the same five arguments.
 */
package cliptrack;

/**
 * Slider moves of the clip track; each gets (slider time, start, end, length, end - start) in ms.
 */
public interface ClipVideoListener
{
    void clipLeftSliderChange(long time, long start, long end, long length, long clipLength);

    void clipRightSliderChange(long time, long start, long end, long length, long clipLength);

    void cropFirstLeftSliderChange(long time, long start, long end, long length, long clipLength);

    void cropFirstRightSliderChange(long time, long start, long end, long length, long clipLength);

    void cropSecondLeftSliderChange(long time, long start, long end, long length, long clipLength);

    void cropSecondRightSliderChange(long time, long start, long end, long length, long clipLength);

    void splitFirstSliderChange(long time, long start, long end, long length, long clipLength);

    void splitSecondSliderChange(long time, long start, long end, long length, long clipLength);
}
