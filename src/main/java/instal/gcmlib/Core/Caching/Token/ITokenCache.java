package instal.gcmlib.Core.Caching.Token;

/**
 * Default token cache interface
 */

public interface ITokenCache {

    /**
     * sets the string value of the token
     * @param token
     */
    void set(String token);

    /**
     * returns the token cached
     * @return
     */
    String get();

    /**
     * returns true if the token provider has a token
     * @return
     */
    boolean hasToken();

}
