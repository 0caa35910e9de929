/*
 * Stand-in: hand-written on libthrift for Scribe's LogEntry struct (field 1 category, field 2
 * message, both strings), so that the collector can build without Scribe's generated code.
 */
package scribe.thrift;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class LogEntry {

	private static final TStruct STRUCT = new TStruct("LogEntry");
	private static final TField CATEGORY = new TField("category", TType.STRING, (short) 1);
	private static final TField MESSAGE = new TField("message", TType.STRING, (short) 2);

	public String category;
	public String message;

	public LogEntry() {
	}

	public LogEntry(String category, String message) {
		this.category = category;
		this.message = message;
	}

	/**
	 * A null field is passed straight to writeString here, while Thrift's generated write leaves
	 * an unset string field out.
	 */
	public void write(TProtocol out) throws TException {
		out.writeStructBegin(STRUCT);
		out.writeFieldBegin(CATEGORY);
		out.writeString(category);
		out.writeFieldEnd();
		out.writeFieldBegin(MESSAGE);
		out.writeString(message);
		out.writeFieldEnd();
		out.writeFieldStop();
		out.writeStructEnd();
	}

	public void read(TProtocol in) throws TException {
		in.readStructBegin();
		for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
			if (field.id == CATEGORY.id && field.type == TType.STRING) {
				category = in.readString();
			} else if (field.id == MESSAGE.id && field.type == TType.STRING) {
				message = in.readString();
			} else {
				TProtocolUtil.skip(in, field.type);
			}
			in.readFieldEnd();
		}
		in.readStructEnd();
	}
}
