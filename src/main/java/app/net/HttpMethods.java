/*
 * Shared HttpMethod constants: GET, the method named by MethodNames.OTHER, and one with a null
 * name.
 */
package app.net;

import app.http.HttpMethod;

public abstract class HttpMethods {
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod OTHER_METHOD = new HttpMethod(MethodNames.OTHER);
    public static final HttpMethod NO_METHOD = new HttpMethod(null);
}
