/*
 * Stand-in: hand-written on libthrift for Scribe's service client. Log sends a call named "Log"
 * whose argument 1 is the list of LogEntry structs, and reads the i32 result code from result
 * field 0 (OK = 0, TRY_LATER = 1).
 */
package scribe.thrift;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class scribe {

	public static final String LOG = "Log";
	public static final TField MESSAGES = new TField("messages", TType.LIST, (short) 1);
	public static final TField SUCCESS = new TField("success", TType.I32, (short) 0);

	public static class Client {

		private final TProtocol in;
		private final TProtocol out;
		private int seqid;

		public Client(TProtocol in, TProtocol out) {
			this.in = in;
			this.out = out;
		}

		/**
		 * @return the server's result code: 0 for OK, 1 for TRY_LATER
		 */
		public int Log(List<LogEntry> messages) throws TException {
			out.writeMessageBegin(new TMessage(LOG, TMessageType.CALL, ++seqid));
			out.writeStructBegin(new TStruct("Log_args"));
			out.writeFieldBegin(MESSAGES);
			out.writeListBegin(new TList(TType.STRUCT, messages.size()));
			for (LogEntry entry : messages) {
				entry.write(out);
			}
			out.writeListEnd();
			out.writeFieldEnd();
			out.writeFieldStop();
			out.writeStructEnd();
			out.writeMessageEnd();
			out.getTransport().flush();

			// Unlike Thrift's generated client, this does not compare the reply's seqid with the
			// call's, where generated code throws BAD_SEQUENCE_ID. The result is also a plain int
			// rather than the ResultCode enum.
			TMessage reply = in.readMessageBegin();
			if (reply.type == TMessageType.EXCEPTION) {
				TApplicationException e = TApplicationException.readFrom(in);
				in.readMessageEnd();
				throw e;
			}
			Integer code = null;
			in.readStructBegin();
			for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
				if (field.id == SUCCESS.id && field.type == TType.I32) {
					code = in.readI32();
				} else {
					TProtocolUtil.skip(in, field.type);
				}
				in.readFieldEnd();
			}
			in.readStructEnd();
			in.readMessageEnd();
			if (code == null) {
				throw new TApplicationException(TApplicationException.MISSING_RESULT, "Log failed: unknown result");
			}
			return code;
		}
	}
}
