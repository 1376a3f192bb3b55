// Stands in for an unidentified library type (named Session in the recovered code) that
// app/flow/resume/ResumeAdLoadContinuation keeps across a suspension; no served artifact has it.
// The app never runs it.
package app.session;

public class Session {
}
