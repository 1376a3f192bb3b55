// Stand-in for the obfuscated compose-foundation fling behaviour held by
// app.coroutine3.ScrollEndContinuation (unidentified library internal; no served artifact has it under
// this name). The app never runs it.
package x2;

public class o {
}
