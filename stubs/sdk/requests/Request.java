// Stand-in for an unidentified library type (requests.Request) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package requests;

public class Request {
}
