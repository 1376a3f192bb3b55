// Stands in for an obfuscated library type (kr.m_2), the argument of DelegatingLambda kind 6;
// unidentified in the served libraries; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package kr

class m_2
