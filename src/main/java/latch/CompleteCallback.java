/*
 * Callback for work that has completed; it receives no result.
 */
package latch;

public interface CompleteCallback
{
    void onComplete();
}
