// Stand-in for the HandlePathOz library, which the registry does not serve: only the members this app calls.
package br.com.onimur.handlepathoz;

import br.com.onimur.handlepathoz.model.PathOz;

/** Told the file path that HandlePathOz made for a Uri, or the error that stopped it. */
public interface HandlePathOzListener {

    void onRequestHandlePathOz(String path, Throwable tr);

    /** The same answer, given as a PathOz. */
    interface SingleUri {
        void onRequestHandlePathOz(PathOz pathOz, Throwable tr);
    }
}
