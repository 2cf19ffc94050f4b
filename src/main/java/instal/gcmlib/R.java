package instal.gcmlib;

public final class R {
}
