package androidx.camera.core.impl;

/** Takes a puzzle layout tap to its screen: target is the PuzzleActivity. */
public class LayoutClickCallback
{
    public final Object target;

    public LayoutClickCallback(Object target)
    {
        this.target = target;
    }
}
