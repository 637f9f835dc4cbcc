package gdtad;

/**
 * Stand-in for the mediation SDK's GDT express ad.
 */
public class GdtExpressAd extends GdtAd
{
}
