package stark.common.basic.retrofit;

/**
 * Replacement for the common library's request callback: a request's code, message and data.
 */
public interface INewReqRetCallback<T>
{
    void onResult(int code, String msg, T data);
}
