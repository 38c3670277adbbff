package app.video.data

/** Made in BCApplication.onCreate: the libraries the SDK uses need no setup of their own here. */
class LibraryInitializer
