/*
 * Callback for successful work; the result arrives as an untyped Object.
 */
package latch;

public interface SuccessCallback
{
    void onSuccess(Object o);
}
