/*
 * Callback for failed work; it receives the exception raised.
 */
package latch;

public interface FailureCallback
{
    void onFailed(Exception e);
}
