/*
 * Builds lookup tables that map each enum constant's ordinal to a small case number starting at 1,
 * one int array per enum type. All arrays are filled once, in the static initializer, when the
 * class is first used. An ordinal given no entry keeps the default 0, which matches none of the
 * listed cases. Switching on table[value.ordinal()] keeps the case numbers tied to constant names
 * even if the enum order changes.
 */
package unnamed;

public abstract class EnumSwitchMaps {
  /**
   * Each array's length equals its enum's constant count, so every ordinal is a valid index.
   */
  public static final int[] batchMetadataCases = new int[BatchMetadata.values().length];
  public static final int[] exitEventCases;
  public static final int[] coverageCases;
  public static final int[] feedSourceCases;
  public static final int[] feedSurfaceCases;
  public static final int[] rollPositionCases;
  public static final int[] fieldValidationCases;
  public static final int[] fieldTypeCases;
  public static final int[] feedbackReasonCases;
  public static final int[] opacityCases;
  public static final int[] orientationCases;
  public static final int[] gestureTypeCases;

  static {
    // IMAGE reads 1, VIDEO 2 and HTML 3; any other BatchMetadata constant reads 0.
    batchMetadataCases[BatchMetadata.IMAGE.ordinal()] = 1;
    batchMetadataCases[BatchMetadata.VIDEO.ordinal()] = 2;
    batchMetadataCases[BatchMetadata.HTML.ordinal()] = 3;
    // Eleven exit events are numbered 1 to 11 in the listed order, so for example SWIPE_DOWN
    // always reads 6, whatever its ordinal.
    exitEventCases = new int[ExitEvent.values().length];
    exitEventCases[ExitEvent.AUTO_ADVANCE.ordinal()] = 1;
    exitEventCases[ExitEvent.TAP_LEFT.ordinal()] = 2;
    exitEventCases[ExitEvent.TAP_RIGHT.ordinal()] = 3;
    exitEventCases[ExitEvent.SWIPE_LEFT.ordinal()] = 4;
    exitEventCases[ExitEvent.SWIPE_RIGHT.ordinal()] = 5;
    exitEventCases[ExitEvent.SWIPE_DOWN.ordinal()] = 6;
    exitEventCases[ExitEvent.SWIPE_UP.ordinal()] = 7;
    exitEventCases[ExitEvent.BACKGROUND.ordinal()] = 8;
    exitEventCases[ExitEvent.BACK_PRESSED.ordinal()] = 9;
    exitEventCases[ExitEvent.LONG_PRESSED.ordinal()] = 10;
    exitEventCases[ExitEvent.OTHER.ordinal()] = 11;
    // NONE, PARTIAL and FULL read 1, 2 and 3.
    coverageCases = new int[Coverage.values().length];
    coverageCases[Coverage.NONE.ordinal()] = 1;
    coverageCases[Coverage.PARTIAL.ordinal()] = 2;
    coverageCases[Coverage.FULL.ordinal()] = 3;
    // Twenty feed sources are numbered 1 to 20. These numbers are independent of feedSurfaceCases:
    // DF_CATEGORICAL reads 6 here but 7 there.
    feedSourceCases = new int[FeedSource.values().length];
    feedSourceCases[FeedSource.DISCOVER_FEED.ordinal()] = 1;
    feedSourceCases[FeedSource.LIVE.ordinal()] = 2;
    feedSourceCases[FeedSource.FEED.ordinal()] = 3;
    feedSourceCases[FeedSource.DF_FRIENDS.ordinal()] = 4;
    feedSourceCases[FeedSource.COGNAC.ordinal()] = 5;
    feedSourceCases[FeedSource.DF_CATEGORICAL.ordinal()] = 6;
    feedSourceCases[FeedSource.DF_FOR_YOU.ordinal()] = 7;
    feedSourceCases[FeedSource.DF_SUBSCRIPTIONS.ordinal()] = 8;
    feedSourceCases[FeedSource.PREMIUM_FEED.ordinal()] = 9;
    feedSourceCases[FeedSource.PF_CONTINUE_WATCHING.ordinal()] = 10;
    feedSourceCases[FeedSource.PF_HAPPENING_NOW.ordinal()] = 11;
    feedSourceCases[FeedSource.PF_HERO_TILE.ordinal()] = 12;
    feedSourceCases[FeedSource.PF_MORE_SHOWS.ordinal()] = 13;
    feedSourceCases[FeedSource.PF_SUBSCRIPTIONS.ordinal()] = 14;
    feedSourceCases[FeedSource.PROFILE_PUBLISHER_EDITIONS.ordinal()] = 15;
    feedSourceCases[FeedSource.PROFILE_SHOW_SEASON.ordinal()] = 16;
    feedSourceCases[FeedSource.PROFILE_UP_NEXT.ordinal()] = 17;
    feedSourceCases[FeedSource.SEARCH_DISCOVER.ordinal()] = 18;
    feedSourceCases[FeedSource.SEARCH_DISCOVER_ARCHIVED.ordinal()] = 19;
    feedSourceCases[FeedSource.SEARCH_SF.ordinal()] = 20;
    // Twenty-one surfaces are numbered 1 to 21. LIVE_STORIES and PROMOTED_STORIES take 2 and 4, so
    // constants with the same name as in feedSourceCases are shifted, for example FEED reads 3 in
    // both but COGNAC reads 6 here against 5 there.
    feedSurfaceCases = new int[FeedSurface.values().length];
    feedSurfaceCases[FeedSurface.DISCOVER.ordinal()] = 1;
    feedSurfaceCases[FeedSurface.LIVE_STORIES.ordinal()] = 2;
    feedSurfaceCases[FeedSurface.FEED.ordinal()] = 3;
    feedSurfaceCases[FeedSurface.PROMOTED_STORIES.ordinal()] = 4;
    feedSurfaceCases[FeedSurface.DISCOVER_FEED_FRIENDS.ordinal()] = 5;
    feedSurfaceCases[FeedSurface.COGNAC.ordinal()] = 6;
    feedSurfaceCases[FeedSurface.DF_CATEGORICAL.ordinal()] = 7;
    feedSurfaceCases[FeedSurface.DF_FOR_YOU.ordinal()] = 8;
    feedSurfaceCases[FeedSurface.DF_SUBSCRIPTIONS.ordinal()] = 9;
    feedSurfaceCases[FeedSurface.PREMIUM_FEED.ordinal()] = 10;
    feedSurfaceCases[FeedSurface.PF_CONTINUE_WATCHING.ordinal()] = 11;
    feedSurfaceCases[FeedSurface.PF_HAPPENING_NOW.ordinal()] = 12;
    feedSurfaceCases[FeedSurface.PF_HERO_TILE.ordinal()] = 13;
    feedSurfaceCases[FeedSurface.PF_MORE_SHOWS.ordinal()] = 14;
    feedSurfaceCases[FeedSurface.PF_SUBSCRIPTIONS.ordinal()] = 15;
    feedSurfaceCases[FeedSurface.PROFILE_PUBLISHER_EDITIONS.ordinal()] = 16;
    feedSurfaceCases[FeedSurface.PROFILE_SHOW_SEASON.ordinal()] = 17;
    feedSurfaceCases[FeedSurface.PROFILE_UP_NEXT.ordinal()] = 18;
    feedSurfaceCases[FeedSurface.SEARCH_DISCOVER.ordinal()] = 19;
    feedSurfaceCases[FeedSurface.SEARCH_DISCOVER_ARCHIVED.ordinal()] = 20;
    feedSurfaceCases[FeedSurface.SEARCH_SF.ordinal()] = 21;
    // Numbering follows the order listed here, not ordinal order: MID_ROLL reads 1, POST_ROLL 2
    // and PRE_ROLL 3.
    rollPositionCases = new int[RollPosition.values().length];
    rollPositionCases[RollPosition.MID_ROLL.ordinal()] = 1;
    rollPositionCases[RollPosition.POST_ROLL.ordinal()] = 2;
    rollPositionCases[RollPosition.PRE_ROLL.ordinal()] = 3;
    // UNKNOWN_VALIDATION_UNSET has its own case 1, so an unset value is told apart from a constant
    // missing from the table, which reads 0.
    fieldValidationCases = new int[FieldValidation.values().length];
    fieldValidationCases[FieldValidation.UNKNOWN_VALIDATION_UNSET.ordinal()] = 1;
    fieldValidationCases[FieldValidation.PLAIN_TEXT.ordinal()] = 2;
    fieldValidationCases[FieldValidation.PHONE.ordinal()] = 3;
    fieldValidationCases[FieldValidation.EMAIL.ordinal()] = 4;
    // Six field types are numbered 1 to 6; UNKNOWN_STANDARD_UNSET likewise gets case 1 rather than
    // the default 0.
    fieldTypeCases = new int[FieldType.values().length];
    fieldTypeCases[FieldType.UNKNOWN_STANDARD_UNSET.ordinal()] = 1;
    fieldTypeCases[FieldType.CUSTOM.ordinal()] = 2;
    fieldTypeCases[FieldType.STANDARD_FIRST_NAME.ordinal()] = 3;
    fieldTypeCases[FieldType.STANDARD_LAST_NAME.ordinal()] = 4;
    fieldTypeCases[FieldType.STANDARD_PHONE.ordinal()] = 5;
    fieldTypeCases[FieldType.STANDARD_EMAIL.ordinal()] = 6;
    // Nineteen feedback reasons are numbered 1 to 19 in the listed order, for example FRAUD_SCAM
    // reads 13.
    feedbackReasonCases = new int[FeedbackReason.values().length];
    feedbackReasonCases[FeedbackReason.FREQUENCY_CAP_TOO_HIGH.ordinal()] = 1;
    feedbackReasonCases[FeedbackReason.FREQUENCY_AD_LOAD.ordinal()] = 2;
    feedbackReasonCases[FeedbackReason.OFFENSIVE_SEXUAL.ordinal()] = 3;
    feedbackReasonCases[FeedbackReason.OFFENSIVE_VIOLENT.ordinal()] = 4;
    feedbackReasonCases[FeedbackReason.OFFENSIVE_SPEECH.ordinal()] = 5;
    feedbackReasonCases[FeedbackReason.OFFENSIVE_COPYRIGHT.ordinal()] = 6;
    feedbackReasonCases[FeedbackReason.OFFENSIVE_OTHER.ordinal()] = 7;
    feedbackReasonCases[FeedbackReason.IRRELEVANT_DEMO.ordinal()] = 8;
    feedbackReasonCases[FeedbackReason.IRRELEVANT_CONTEXT.ordinal()] = 9;
    feedbackReasonCases[FeedbackReason.IRRELEVANT_ANNOYING.ordinal()] = 10;
    feedbackReasonCases[FeedbackReason.IRRELEVANT_PRODUCT.ordinal()] = 11;
    feedbackReasonCases[FeedbackReason.IRRELEVANT_OTHER.ordinal()] = 12;
    feedbackReasonCases[FeedbackReason.FRAUD_SCAM.ordinal()] = 13;
    feedbackReasonCases[FeedbackReason.IP_COPYRIGHT.ordinal()] = 14;
    feedbackReasonCases[FeedbackReason.IP_TRADEMARK.ordinal()] = 15;
    feedbackReasonCases[FeedbackReason.IP_PUBLICITY.ordinal()] = 16;
    feedbackReasonCases[FeedbackReason.RELEVANT_FTW.ordinal()] = 17;
    feedbackReasonCases[FeedbackReason.RELEVANT_PRODUCT.ordinal()] = 18;
    feedbackReasonCases[FeedbackReason.RELEVANT_OTHER.ordinal()] = 19;
    // Only TRANSLUCENT is mapped, to 1; every other Opacity constant reads 0 and so falls to a
    // switch's default branch.
    opacityCases = new int[Opacity.values().length];
    opacityCases[Opacity.TRANSLUCENT.ordinal()] = 1;
    // Only VERTICAL is mapped, to 1; any other Orientation reads 0.
    orientationCases = new int[Orientation.values().length];
    orientationCases[Orientation.VERTICAL.ordinal()] = 1;
    // SWIPE_UP reads 1 and TAP 2; other gesture types read 0.
    gestureTypeCases = new int[GestureType.values().length];
    gestureTypeCases[GestureType.SWIPE_UP.ordinal()] = 1;
    gestureTypeCases[GestureType.TAP.ordinal()] = 2;
  }
}
