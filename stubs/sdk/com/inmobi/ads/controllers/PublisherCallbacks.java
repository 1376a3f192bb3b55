// Stand-in for the InMobi SDK (not served on Maven Central): the publisher callback type the
// app's merged classes name.
package com.inmobi.ads.controllers;

public abstract class PublisherCallbacks {
}
