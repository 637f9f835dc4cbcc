package gdtad;

/**
 * Stand-in for the mediation SDK's GDT interstitial ad.
 */
public class GdtInterstitialAd extends GdtAd
{
}
