package gdtad;

/**
 * Stand-in for the mediation SDK's GDT unified video ad.
 */
public class GdtUnifiedVideoAd extends GdtAd
{
}
