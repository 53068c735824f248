package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.common.NamespaceTable;

/**
 * Provides the namespace table of the application.
 */
interface NamespaceTableProvider {
    /**
     * The table maps the namespace indexes of the application to namespace URIs.
     */
    NamespaceTable getNamespaceTable();
}
