package app.service;

/**
 * Settings a service client is built with. The sign-in client needs none of its own, so it carries
 * no values yet.
 */
public final class ClientSettings {
}
