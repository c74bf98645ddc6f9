/*
 * Empty ValueHolder for strings that only keeps a reference to its manager.
 */
package cn.taltatra.elearns.network;

class StringHolder extends HttpClientManager.ValueHolder<String> {

    final HttpClientManager client;

    StringHolder(HttpClientManager client) {
        this.client = client;
    }
}
