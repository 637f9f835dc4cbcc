package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * Stand-in for the mediation SDK's GDT full-screen video adapter.
 */
public class GdtFullVideoAdapter extends MediationBaseAdBridge
{
}
