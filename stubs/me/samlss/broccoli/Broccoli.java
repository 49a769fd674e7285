// Stand-in for Broccoli's me.samlss.broccoli.Broccoli (library not served). The app only creates one (TuijianAdapter)
// and calls nothing on it.
package me.samlss.broccoli;

public class Broccoli {
}
