package gdtad;

/**
 * Stand-in for the mediation SDK's GDT reward video ad.
 */
public class GdtRewardVideoAd extends GdtAd
{
}
