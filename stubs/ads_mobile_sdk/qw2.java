package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the ad loader config and
 * mediation network.
 */
public final class qw2 {
}
