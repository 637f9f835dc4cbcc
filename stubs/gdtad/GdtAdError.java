package gdtad;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the mediation SDK's GDT error: the SDK error's code and message.
 */
public class GdtAdError
{
    public final int code;
    public final String message;

    public GdtAdError(AdError adError)
    {
        code = adError != null ? adError.getErrorCode() : -1;
        message = adError != null ? adError.getErrorMsg() : "unknown error";
    }
}
