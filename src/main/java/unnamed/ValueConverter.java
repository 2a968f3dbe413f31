/*
 * Fills a SettingsBuilder from view context fields. Each nullable field that is present is wrapped
 * in a typed value holder and set, and absent fields are left unset. Enums become fixed integer
 * codes through the switch methods. The wrapper methods return null for null input, and each code
 * method returns 0 for any constant it does not list.
 */
package unnamed;

public final class ValueConverter {

  /**
   * A shared instance; the class declares no instance fields.
   */
  public static final ValueConverter INSTANCE = new ValueConverter();

  public final SettingsBuilder toSettings(ViewContext settingsSource) {
    SettingsBuilder settingsBuilder = new SettingsBuilder();

    // One Number local is reused for each numeric getter, and each value is checked for null
    // before intValue or floatValue unboxes it.
    Number value;

    if (settingsSource.getViewSource() != null) {
      // Enum fields are stored as their name() text, so a constant FOO becomes the string "FOO".
      settingsBuilder.setTitle(toStringValue(settingsSource.getViewSource().name()));
    }
    if (settingsSource.getInventorySubType() != null) {
      settingsBuilder.setSubtitle(toStringValue(settingsSource.getInventorySubType().name()));
    }
    value = settingsSource.getStoriesLeft();
    if (value != null) {
      // toIntegerValue gets an autoboxed int here, so its null branch is never taken.
      settingsBuilder.setRank(toIntegerValue(value.intValue()));
    }
    RollPosition prerollPlacement = settingsSource.getRenderedPosition();
    if (prerollPlacement != null) {
      // Positions pass through rollCode, so PRE_ROLL is stored as 3 and POST_ROLL as 1.
      settingsBuilder.setPosition(rollCode(prerollPlacement));
    }
    RollPosition frequency = settingsSource.getIntendedPosition();
    if (frequency != null) {
      settingsBuilder.setRollPosition(rollCode(frequency));
    }
    value = settingsSource.getAdIndexPos();
    if (value != null) {
      settingsBuilder.setLevel(toIntegerValue(value.intValue()));
    }
    value = settingsSource.getSnapIndex();
    if (value != null) {
      settingsBuilder.setTotal(toIntegerValue(value.intValue()));
    }
    value = settingsSource.getSnapCount();
    if (value != null) {
      settingsBuilder.setIndex(toIntegerValue(value.intValue()));
    }
    String id = settingsSource.getEditionId();
    if (id != null) {
      settingsBuilder.setTag(toStringValue(id));
    }
    String localePrefix = settingsSource.getPublisherId();
    if (localePrefix != null) {
      settingsBuilder.setLabel(toStringValue(localePrefix));
    }
    String urlPrefix = settingsSource.getPosterId();
    if (urlPrefix != null) {
      settingsBuilder.setSubLabel(toStringValue(urlPrefix));
    }
    value = settingsSource.getAudioPlaybackVolume();
    if (value != null) {
      // Volume is the only field converted with toFloatValue.
      settingsBuilder.setRatio(toFloatValue(value.floatValue()));
    }
    value = settingsSource.getAutoAdvanceIndex();
    if (value != null) {
      settingsBuilder.setStartIndex(toIntegerValue(value.intValue()));
    }
    value = settingsSource.getAutoAdvanceCount();
    if (value != null) {
      settingsBuilder.setEndIndex(toIntegerValue(value.intValue()));
    }
    // These getters return Boolean objects, so a null leaves active and visible unset instead of
    // setting them to false.
    Boolean bool = settingsSource.isArchivedEdition();
    if (bool != null) {
      settingsBuilder.setActive(toBooleanValue(bool));
    }
    bool = settingsSource.getUseTrackAndGet();
    if (bool != null) {
      settingsBuilder.setVisible(toBooleanValue(bool));
    }
    // Mode, action and opacity are always set, and mode is 1 or 0 from the flag. getExitEvent and
    // getOperaActionBarType must be non-null, because a switch on a null enum throws
    // NullPointerException.
    settingsBuilder.setMode(settingsSource.isVerticalNavigationEnabled() ? 1 : 0);
    settingsBuilder.setAction(INSTANCE.actionCode(settingsSource.getExitEvent()));
    settingsBuilder.setOpacity(INSTANCE.transparencyCode(settingsSource.getOperaActionBarType()));
    value = settingsSource.getPlacementInPod();
    if (value != null) {
      settingsBuilder.setOffset(toIntegerValue(value.intValue()));
    }
    value = settingsSource.getAdsPerPod();
    if (value != null) {
      settingsBuilder.setSize(toIntegerValue(value.intValue()));
    }
    return settingsBuilder;
  }

  /**
   * Every toXValue method follows the same pattern: null in gives null out, otherwise it returns a
   * new holder with the value set.
   */
  public final StringValue toStringValue(String value) {
    if (value == null) {
      return null;
    }
    StringValue stringValue = new StringValue();
    stringValue.setValue(value);
    return stringValue;
  }

  public final TrackingProto toBooleanValue(Boolean value) {
    if (value == null) {
      return null;
    }
    TrackingProto booleanValue = new TrackingProto();
    booleanValue.setValue(value);
    return booleanValue;
  }

  public final AdInfoProto toFloatValue(Float value) {
    if (value == null) {
      return null;
    }
    AdInfoProto floatValue = new AdInfoProto();
    floatValue.setValue(value);
    return floatValue;
  }

  public final ExtraProto toIntegerValue(Integer value) {
    if (value == null) {
      return null;
    }
    ExtraProto integerValue = new ExtraProto();
    integerValue.setValue(value);
    return integerValue;
  }

  public final Extras2 toLongValue(Long value) {
    if (value == null) {
      return null;
    }
    Extras2 longValue = new Extras2();
    longValue.setValue(value);
    return longValue;
  }

  /**
   * Codes run from 1 to 11 in the listed order, AUTO_ADVANCE through OTHER; any unlisted constant
   * maps to 0.
   */
  public final int actionCode(ExitEvent exitEvent) {
    switch (exitEvent) {
      case AUTO_ADVANCE:
        return 1;
      case TAP_LEFT:
        return 2;
      case TAP_RIGHT:
        return 3;
      case SWIPE_LEFT:
        return 4;
      case SWIPE_RIGHT:
        return 5;
      case SWIPE_DOWN:
        return 6;
      case SWIPE_UP:
        return 7;
      case BACKGROUND:
        return 8;
      case BACK_PRESSED:
        return 9;
      case LONG_PRESSED:
        return 10;
      case OTHER:
        return 11;
      default:
        return 0;
    }
  }

  /**
   * IMAGE, VIDEO and HTML map to 1, 2 and 3, and anything else maps to 0.
   */
  public final int mediaTypeCode(BatchMetadata mediaType) {
    switch (mediaType) {
      case IMAGE:
        return 1;
      case VIDEO:
        return 2;
      case HTML:
        return 3;
      default:
        return 0;
    }
  }

  /**
   * SWIPE_UP is 1 and TAP is 2; every other gesture gives 0.
   */
  public final int gestureCode(GestureType gestureType) {
    switch (gestureType) {
      case SWIPE_UP:
        return 1;
      case TAP:
        return 2;
      default:
        return 0;
    }
  }

  /**
   * The codes do not follow the listed order: POST_ROLL is 1, MID_ROLL is 2 and PRE_ROLL is 3.
   */
  public final int rollCode(RollPosition rollPosition) {
    switch (rollPosition) {
      case MID_ROLL:
        return 2;
      case POST_ROLL:
        return 1;
      case PRE_ROLL:
        return 3;
      default:
        return 0;
    }
  }

  /**
   * Reasons map to 1 through 19 in the listed order, so FREQUENCY_CAP_TOO_HIGH is 1 and
   * RELEVANT_OTHER is 19.
   */
  public final int reasonCode(FeedbackReason feedbackReason) {
    switch (feedbackReason) {
      case FREQUENCY_CAP_TOO_HIGH:
        return 1;
      case FREQUENCY_AD_LOAD:
        return 2;
      case OFFENSIVE_SEXUAL:
        return 3;
      case OFFENSIVE_VIOLENT:
        return 4;
      case OFFENSIVE_SPEECH:
        return 5;
      case OFFENSIVE_COPYRIGHT:
        return 6;
      case OFFENSIVE_OTHER:
        return 7;
      case IRRELEVANT_DEMO:
        return 8;
      case IRRELEVANT_CONTEXT:
        return 9;
      case IRRELEVANT_ANNOYING:
        return 10;
      case IRRELEVANT_PRODUCT:
        return 11;
      case IRRELEVANT_OTHER:
        return 12;
      case FRAUD_SCAM:
        return 13;
      case IP_COPYRIGHT:
        return 14;
      case IP_TRADEMARK:
        return 15;
      case IP_PUBLICITY:
        return 16;
      case RELEVANT_FTW:
        return 17;
      case RELEVANT_PRODUCT:
        return 18;
      case RELEVANT_OTHER:
        return 19;
      default:
        return 0;
    }
  }

  /**
   * The codes are not contiguous: FEED is 7 and PROMOTED_STORIES is 9, and 3 to 6, 8 and 12 are
   * never returned.
   */
  public final int surfaceCode(FeedSurface feedSurface) {
    switch (feedSurface) {
      case DISCOVER:
        return 1;
      case LIVE_STORIES:
        return 2;
      case FEED:
        return 7;
      case PROMOTED_STORIES:
        return 9;
      case DISCOVER_FEED_FRIENDS:
        return 10;
      case COGNAC:
        return 11;
      case DF_CATEGORICAL:
        return 13;
      case DF_FOR_YOU:
        return 14;
      case DF_SUBSCRIPTIONS:
        return 15;
      case PREMIUM_FEED:
        return 16;
      case PF_CONTINUE_WATCHING:
        return 17;
      case PF_HAPPENING_NOW:
        return 18;
      case PF_HERO_TILE:
        return 19;
      case PF_MORE_SHOWS:
        return 20;
      case PF_SUBSCRIPTIONS:
        return 21;
      case PROFILE_PUBLISHER_EDITIONS:
        return 22;
      case PROFILE_SHOW_SEASON:
        return 23;
      case PROFILE_UP_NEXT:
        return 24;
      case SEARCH_DISCOVER:
        return 25;
      case SEARCH_DISCOVER_ARCHIVED:
        return 26;
      case SEARCH_SF:
        return 27;
      default:
        return 0;
    }
  }

  /**
   * NONE maps to 1, not 0, so 0 comes only from an unlisted coverage.
   */
  public final int coverageCode(Coverage coverage) {
    switch (coverage) {
      case NONE:
        return 1;
      case PARTIAL:
        return 2;
      case FULL:
        return 3;
      default:
        return 0;
    }
  }

  /**
   * Only TRANSLUCENT gives 1; every other opacity gives 0.
   */
  public final int transparencyCode(Opacity transparency) {
    switch (transparency) {
      case TRANSLUCENT:
        return 1;
      default:
        return 0;
    }
  }
}
