package com.galbevo.ua.stack.utils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;

/**
 * Keeps the XML factories, which are costly to look up. A factory is not thread safe, so each
 * thread gets its own.
 */
public class XMLFactoryCache {

    /**
     * Namespace awareness is set once per thread. A caller changing it changes it for later
     * callers on the same thread.
     */
    private static final ThreadLocal<DocumentBuilderFactory> DOCUMENT_BUILDER_FACTORY = ThreadLocal.withInitial(() -> {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory;
    });

    /**
     * Created lazily, on a thread's first call.
     */
    private static final ThreadLocal<TransformerFactory> TRANSFORMER_FACTORY = ThreadLocal.withInitial(TransformerFactory::newInstance);

    /**
     * @return the TransformerFactory of the current thread
     */
    public static TransformerFactory getTransformerFactory() {
        return TRANSFORMER_FACTORY.get();
    }

    /**
     * @return the namespace aware DocumentBuilderFactory of the current thread
     */
    public static DocumentBuilderFactory getDocumentBuilderFactory() {
        return DOCUMENT_BUILDER_FACTORY.get();
    }

    /**
     * Static access only.
     */
    private XMLFactoryCache() {
    }
}
