// Stands in for an unidentified library type (named CacheStore in the recovered code) that
// app/flow/resume/ResumeSyncContinuation keeps across a suspension; no served artifact has it.
// The app never runs it.
package app.net;

public class CacheStore {
}
