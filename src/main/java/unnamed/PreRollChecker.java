package unnamed;

/**
 * Whether a session asks for an ad before its content.
 */
public abstract class PreRollChecker {
    public static boolean isPreRoll(AdSession session) {
        ViewContext viewContext = session.getViewContext();
        // A session without a view context is never pre-roll.
        return viewContext != null && viewContext.getIntendedPosition() == RollPosition.PRE_ROLL;
    }
}
