package core.component;

/** The system components that the app's services stand for; each service reports its own. */
public enum ComponentType {
    MediaBrowserService,
    MediaRouteProviderService,
    MediaRouteProviderService2,
    MediaPlaybackService,
    PrintService,
    TTSService
}
