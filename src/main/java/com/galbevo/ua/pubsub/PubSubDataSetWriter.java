package com.galbevo.ua.pubsub;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.encoding.EncodingException;

import java.io.IOException;
import java.util.List;

/**
 * Produces dataset messages on demand; the writer group is passed in because settings there affect
 * the messages.
 */
public interface PubSubDataSetWriter extends PubSubNamedObject {

	/**
	 * @param writerGroup
	 *            relevant {@link PubSubWriterGroupConf} for this
	 *            {@link PubSubDataSetWriter}.
	 * @return newly created {@link PubSubDataSetMessage}s.
	 * @throws StatusException
	 * @throws ServiceException
	 * @throws EncodingException
	 * @throws Exception
	 * @throws IOException
	 */
	List<PubSubDataSetMessage> writeDataSetMessages(PubSubWriterGroupConf<?> writerGroup)
			throws StatusException, ServiceException, EncodingException, IOException, Exception;

}
