/* Stand-in for the Alipay security SDK's report result. */
package com.alipay.tscenter.biz.rpc.report.general.model;

public final class DataReportResult {
}
