package unnamed;

/**
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements over that enum. Each array is sized from values().length, so it covers every
 * constant. Constants not assigned here keep 0, which matches no case and falls to the default
 * branch.
 */
public abstract class EnumSwitchMaps {
  /**
   * Only this table is created at its declaration; the others are created in the static block just
   * before they are filled. All are final, so each is assigned exactly once, during class
   * initialization.
   */
  public static final int[] $SwitchMap$unnamed$MediaType = new int[BatchMetadata.values().length];
  public static final int[] $SwitchMap$unnamed$ExitEvent;
  public static final int[] $SwitchMap$unnamed$CompletionLevel;
  public static final int[] $SwitchMap$unnamed$FeedSource;
  public static final int[] $SwitchMap$unnamed$StorySource;
  public static final int[] $SwitchMap$unnamed$AdRollType;
  public static final int[] $SwitchMap$unnamed$FieldValidation;
  public static final int[] $SwitchMap$unnamed$StandardField;
  public static final int[] $SwitchMap$unnamed$ReportReason;
  public static final int[] $SwitchMap$unnamed$BackgroundStyle;
  public static final int[] $SwitchMap$unnamed$Orientation;
  public static final int[] $SwitchMap$unnamed$InteractionType;

  static {
    // Case numbers start at 1 so that 0 stays free to mean "not mapped". For example, IMAGE, VIDEO
    // and HTML get 1, 2 and 3 whatever their ordinals are. Entries are written through ordinal()
    // at class load, so reordering the enum's constants keeps the tables correct.
    $SwitchMap$unnamed$MediaType[BatchMetadata.IMAGE.ordinal()] = 1;
    $SwitchMap$unnamed$MediaType[BatchMetadata.VIDEO.ordinal()] = 2;
    $SwitchMap$unnamed$MediaType[BatchMetadata.HTML.ordinal()] = 3;
    // Numbers follow the order of assignment here, not the order of declaration in the enum. Any
    // switch reading this table must use the same numbering.
    $SwitchMap$unnamed$ExitEvent = new int[ExitEvent.values().length];
    $SwitchMap$unnamed$ExitEvent[ExitEvent.AUTO_ADVANCE.ordinal()] = 1;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.TAP_LEFT.ordinal()] = 2;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.TAP_RIGHT.ordinal()] = 3;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.SWIPE_LEFT.ordinal()] = 4;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.SWIPE_RIGHT.ordinal()] = 5;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.SWIPE_DOWN.ordinal()] = 6;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.SWIPE_UP.ordinal()] = 7;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.BACKGROUND.ordinal()] = 8;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.BACK_PRESSED.ordinal()] = 9;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.LONG_PRESSED.ordinal()] = 10;
    $SwitchMap$unnamed$ExitEvent[ExitEvent.OTHER.ordinal()] = 11;
    $SwitchMap$unnamed$CompletionLevel = new int[Coverage.values().length];
    $SwitchMap$unnamed$CompletionLevel[Coverage.NONE.ordinal()] = 1;
    $SwitchMap$unnamed$CompletionLevel[Coverage.PARTIAL.ordinal()] = 2;
    $SwitchMap$unnamed$CompletionLevel[Coverage.FULL.ordinal()] = 3;
    $SwitchMap$unnamed$FeedSource = new int[FeedSource.values().length];
    // FeedSource and StorySource have separate tables with different numbering. FEED is 3 in both,
    // but DF_CATEGORICAL is 6 here and 7 in StorySource, because PROMOTED_STORIES takes 4 there.
    $SwitchMap$unnamed$FeedSource[FeedSource.DISCOVER_FEED.ordinal()] = 1;
    $SwitchMap$unnamed$FeedSource[FeedSource.LIVE.ordinal()] = 2;
    $SwitchMap$unnamed$FeedSource[FeedSource.FEED.ordinal()] = 3;
    $SwitchMap$unnamed$FeedSource[FeedSource.DF_FRIENDS.ordinal()] = 4;
    $SwitchMap$unnamed$FeedSource[FeedSource.COGNAC.ordinal()] = 5;
    $SwitchMap$unnamed$FeedSource[FeedSource.DF_CATEGORICAL.ordinal()] = 6;
    $SwitchMap$unnamed$FeedSource[FeedSource.DF_FOR_YOU.ordinal()] = 7;
    $SwitchMap$unnamed$FeedSource[FeedSource.DF_SUBSCRIPTIONS.ordinal()] = 8;
    $SwitchMap$unnamed$FeedSource[FeedSource.PREMIUM_FEED.ordinal()] = 9;
    $SwitchMap$unnamed$FeedSource[FeedSource.PF_CONTINUE_WATCHING.ordinal()] = 10;
    $SwitchMap$unnamed$FeedSource[FeedSource.PF_HAPPENING_NOW.ordinal()] = 11;
    $SwitchMap$unnamed$FeedSource[FeedSource.PF_HERO_TILE.ordinal()] = 12;
    $SwitchMap$unnamed$FeedSource[FeedSource.PF_MORE_SHOWS.ordinal()] = 13;
    $SwitchMap$unnamed$FeedSource[FeedSource.PF_SUBSCRIPTIONS.ordinal()] = 14;
    $SwitchMap$unnamed$FeedSource[FeedSource.PROFILE_PUBLISHER_EDITIONS.ordinal()] = 15;
    $SwitchMap$unnamed$FeedSource[FeedSource.PROFILE_SHOW_SEASON.ordinal()] = 16;
    $SwitchMap$unnamed$FeedSource[FeedSource.PROFILE_UP_NEXT.ordinal()] = 17;
    $SwitchMap$unnamed$FeedSource[FeedSource.SEARCH_DISCOVER.ordinal()] = 18;
    $SwitchMap$unnamed$FeedSource[FeedSource.SEARCH_DISCOVER_ARCHIVED.ordinal()] = 19;
    $SwitchMap$unnamed$FeedSource[FeedSource.SEARCH_SF.ordinal()] = 20;
    $SwitchMap$unnamed$StorySource = new int[FeedSurface.values().length];
    $SwitchMap$unnamed$StorySource[FeedSurface.DISCOVER.ordinal()] = 1;
    $SwitchMap$unnamed$StorySource[FeedSurface.LIVE_STORIES.ordinal()] = 2;
    $SwitchMap$unnamed$StorySource[FeedSurface.FEED.ordinal()] = 3;
    $SwitchMap$unnamed$StorySource[FeedSurface.PROMOTED_STORIES.ordinal()] = 4;
    $SwitchMap$unnamed$StorySource[FeedSurface.DISCOVER_FEED_FRIENDS.ordinal()] = 5;
    $SwitchMap$unnamed$StorySource[FeedSurface.COGNAC.ordinal()] = 6;
    $SwitchMap$unnamed$StorySource[FeedSurface.DF_CATEGORICAL.ordinal()] = 7;
    $SwitchMap$unnamed$StorySource[FeedSurface.DF_FOR_YOU.ordinal()] = 8;
    $SwitchMap$unnamed$StorySource[FeedSurface.DF_SUBSCRIPTIONS.ordinal()] = 9;
    $SwitchMap$unnamed$StorySource[FeedSurface.PREMIUM_FEED.ordinal()] = 10;
    $SwitchMap$unnamed$StorySource[FeedSurface.PF_CONTINUE_WATCHING.ordinal()] = 11;
    $SwitchMap$unnamed$StorySource[FeedSurface.PF_HAPPENING_NOW.ordinal()] = 12;
    $SwitchMap$unnamed$StorySource[FeedSurface.PF_HERO_TILE.ordinal()] = 13;
    $SwitchMap$unnamed$StorySource[FeedSurface.PF_MORE_SHOWS.ordinal()] = 14;
    $SwitchMap$unnamed$StorySource[FeedSurface.PF_SUBSCRIPTIONS.ordinal()] = 15;
    $SwitchMap$unnamed$StorySource[FeedSurface.PROFILE_PUBLISHER_EDITIONS.ordinal()] = 16;
    $SwitchMap$unnamed$StorySource[FeedSurface.PROFILE_SHOW_SEASON.ordinal()] = 17;
    $SwitchMap$unnamed$StorySource[FeedSurface.PROFILE_UP_NEXT.ordinal()] = 18;
    $SwitchMap$unnamed$StorySource[FeedSurface.SEARCH_DISCOVER.ordinal()] = 19;
    $SwitchMap$unnamed$StorySource[FeedSurface.SEARCH_DISCOVER_ARCHIVED.ordinal()] = 20;
    $SwitchMap$unnamed$StorySource[FeedSurface.SEARCH_SF.ordinal()] = 21;
    $SwitchMap$unnamed$AdRollType = new int[RollPosition.values().length];
    $SwitchMap$unnamed$AdRollType[RollPosition.MID_ROLL.ordinal()] = 1;
    $SwitchMap$unnamed$AdRollType[RollPosition.POST_ROLL.ordinal()] = 2;
    $SwitchMap$unnamed$AdRollType[RollPosition.PRE_ROLL.ordinal()] = 3;
    $SwitchMap$unnamed$FieldValidation = new int[FieldValidation.values().length];
    // The UNSET constant gets its own case number, so it is handled by an explicit case instead of
    // reaching default.
    $SwitchMap$unnamed$FieldValidation[FieldValidation.UNKNOWN_VALIDATION_UNSET.ordinal()] = 1;
    $SwitchMap$unnamed$FieldValidation[FieldValidation.PLAIN_TEXT.ordinal()] = 2;
    $SwitchMap$unnamed$FieldValidation[FieldValidation.PHONE.ordinal()] = 3;
    $SwitchMap$unnamed$FieldValidation[FieldValidation.EMAIL.ordinal()] = 4;
    $SwitchMap$unnamed$StandardField = new int[FieldType.values().length];
    $SwitchMap$unnamed$StandardField[FieldType.UNKNOWN_STANDARD_UNSET.ordinal()] = 1;
    $SwitchMap$unnamed$StandardField[FieldType.CUSTOM.ordinal()] = 2;
    $SwitchMap$unnamed$StandardField[FieldType.STANDARD_FIRST_NAME.ordinal()] = 3;
    $SwitchMap$unnamed$StandardField[FieldType.STANDARD_LAST_NAME.ordinal()] = 4;
    $SwitchMap$unnamed$StandardField[FieldType.STANDARD_PHONE.ordinal()] = 5;
    $SwitchMap$unnamed$StandardField[FieldType.STANDARD_EMAIL.ordinal()] = 6;
    $SwitchMap$unnamed$ReportReason = new int[FeedbackReason.values().length];
    $SwitchMap$unnamed$ReportReason[FeedbackReason.FREQUENCY_CAP_TOO_HIGH.ordinal()] = 1;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.FREQUENCY_AD_LOAD.ordinal()] = 2;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.OFFENSIVE_SEXUAL.ordinal()] = 3;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.OFFENSIVE_VIOLENT.ordinal()] = 4;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.OFFENSIVE_SPEECH.ordinal()] = 5;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.OFFENSIVE_COPYRIGHT.ordinal()] = 6;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.OFFENSIVE_OTHER.ordinal()] = 7;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IRRELEVANT_DEMO.ordinal()] = 8;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IRRELEVANT_CONTEXT.ordinal()] = 9;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IRRELEVANT_ANNOYING.ordinal()] = 10;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IRRELEVANT_PRODUCT.ordinal()] = 11;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IRRELEVANT_OTHER.ordinal()] = 12;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.FRAUD_SCAM.ordinal()] = 13;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IP_COPYRIGHT.ordinal()] = 14;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IP_TRADEMARK.ordinal()] = 15;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.IP_PUBLICITY.ordinal()] = 16;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.RELEVANT_FTW.ordinal()] = 17;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.RELEVANT_PRODUCT.ordinal()] = 18;
    $SwitchMap$unnamed$ReportReason[FeedbackReason.RELEVANT_OTHER.ordinal()] = 19;
    $SwitchMap$unnamed$BackgroundStyle = new int[Opacity.values().length];
    // Only TRANSLUCENT is mapped; every other BackgroundStyle constant reads 0. Orientation below
    // likewise maps only VERTICAL.
    $SwitchMap$unnamed$BackgroundStyle[Opacity.TRANSLUCENT.ordinal()] = 1;
    $SwitchMap$unnamed$Orientation = new int[Orientation.values().length];
    $SwitchMap$unnamed$Orientation[Orientation.VERTICAL.ordinal()] = 1;
    $SwitchMap$unnamed$InteractionType = new int[GestureType.values().length];
    $SwitchMap$unnamed$InteractionType[GestureType.SWIPE_UP.ordinal()] = 1;
    $SwitchMap$unnamed$InteractionType[GestureType.TAP.ordinal()] = 2;
  }
}
