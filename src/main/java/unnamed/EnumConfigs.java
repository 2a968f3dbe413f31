package unnamed;

/**
 * Each factory builds a new EnumConfig with identical constructor arguments. A change to those
 * arguments applies to all four.
 */
public abstract class EnumConfigs {

  /**
   * Creates a config builder for the given enum constant.
   */
  public static <T extends Enum<T> & ConfigEnum<T>>
  EnumConfig<T> forEnum(ConfigEnum<T> config) {
    return new EnumConfig<T>(config, null, 2, null);
  }

  /**
   * Creates config builder with the provided value attached.
   */
  public static <T extends Enum<T> & ConfigEnum<T>>
  EnumConfig<T> forEnumValue(ConfigEnum<T> action, String key, Enum<?> value) {
    return new EnumConfig<T>(action, null, 2, null).withValue(key, value);
  }

  /**
   * Creates config builder with the provided string attached.
   */
  public static <T extends Enum<T> & ConfigEnum<T>>
  EnumConfig<T> forEnumString(ConfigEnum<T> action, String key, String value) {
    return new EnumConfig<T>(action, null, 2, null).withString(key, value);
  }

  /**
   * Creates config builder with the provided flag attached.
   */
  public static <T extends Enum<T> & ConfigEnum<T>>
  EnumConfig<T> forEnumFlag(ConfigEnum<T> action, String key, boolean flag) {
    return new EnumConfig<T>(action, null, 2, null).withFlag(key, flag);
  }
}
