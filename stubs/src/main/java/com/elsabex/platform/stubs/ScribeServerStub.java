/*
 * Stand-in for a Scribe server: listens on 127.0.0.1 (port from the first argument, default 1463)
 * with framed transport and binary protocol, prints each LogEntry it receives as
 * "category<TAB>message" and answers OK.
 */
package com.elsabex.platform.stubs;

import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

import scribe.thrift.LogEntry;
import scribe.thrift.scribe;

public class ScribeServerStub implements TProcessor {

	public static final int OK = 0;

	private final PrintStream printer;

	public ScribeServerStub(PrintStream printer) {
		this.printer = printer;
	}

	/**
	 * Builds the server; serve() blocks until stop().
	 */
	public static TServer create(int port, PrintStream printer) throws TTransportException {
		TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", port));
		return new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(new ScribeServerStub(printer))
				.transportFactory(new TFramedTransport.Factory()).protocolFactory(new TBinaryProtocol.Factory()));
	}

	@Override
	public void process(TProtocol in, TProtocol out) throws TException {
		// Any call name is read as Log's arguments here. A Thrift-generated scribe processor
		// answers an unknown name with an UNKNOWN_METHOD exception.
		TMessage call = in.readMessageBegin();
		in.readStructBegin();
		for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
			if (field.id == scribe.MESSAGES.id && field.type == TType.LIST) {
				TList list = in.readListBegin();
				for (int i = 0; i < list.size; i++) {
					LogEntry entry = new LogEntry();
					entry.read(in);
					printer.println(entry.category + "\t" + entry.message);
				}
				in.readListEnd();
			} else {
				TProtocolUtil.skip(in, field.type);
			}
			in.readFieldEnd();
		}
		in.readStructEnd();
		in.readMessageEnd();

		out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
		out.writeStructBegin(new TStruct("Log_result"));
		out.writeFieldBegin(scribe.SUCCESS);
		// The code is fixed here, while a Scribe server may answer TRY_LATER (1) when it cannot
		// take the messages.
		out.writeI32(OK);
		out.writeFieldEnd();
		out.writeFieldStop();
		out.writeStructEnd();
		out.writeMessageEnd();
		out.getTransport().flush();
	}

	public static void main(String[] args) throws TTransportException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1463;
		System.out.println("Scribe stand-in listening on 127.0.0.1:" + port);
		create(port, System.out).serve();
	}
}
