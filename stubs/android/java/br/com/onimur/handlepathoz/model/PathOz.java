// Stand-in for the HandlePathOz library, which the registry does not serve: only the members this app calls.
package br.com.onimur.handlepathoz.model;

/** The path of the local file that holds a Uri's content ("" when there is none). */
public class PathOz {

    private final String path;

    public PathOz(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
