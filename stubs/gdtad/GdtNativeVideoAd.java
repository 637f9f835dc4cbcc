package gdtad;

/**
 * Stand-in for the mediation SDK's GDT native video ad.
 */
public class GdtNativeVideoAd extends GdtAd
{
}
