// Stands in for an unidentified library type (named HttpMethod in the recovered code: a request
// method name, possibly null) that app/net/HttpMethods builds its constants from; no served artifact
// has it. The app never runs it.
package app.http;

public class HttpMethod {
    public final String name;

    public HttpMethod(String name) {
        this.name = name;
    }
}
