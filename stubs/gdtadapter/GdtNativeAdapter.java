package gdtadapter;

/**
 * Stand-in for the mediation SDK's GDT native adapter: the tag it logs under.
 */
public class GdtNativeAdapter
{
    public String tag = "GdtNativeAdapter";
}
