/* Stand-in for the Alipay security SDK's report service. */
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
