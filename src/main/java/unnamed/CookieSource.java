package unnamed;

/**
 * What a web-view cookie is made from: the domain it is set for.
 */
public interface CookieSource {
    String getDomain();
}
