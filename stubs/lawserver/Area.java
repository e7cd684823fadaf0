/*
 * Stand-in for the app's server (law_page/api/...): one area of the server (config, users, VIP,
 * ...). Each area is a class of its own that registers its paths on the router; LawServer lists
 * the areas.
 */
package lawserver;

public interface Area {

    void register(Router router);
}
