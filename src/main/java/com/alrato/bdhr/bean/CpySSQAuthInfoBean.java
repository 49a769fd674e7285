/*
 * Response envelope holding a numeric result code, a message, and a nested data object. data
 * splits into company authorization details, the current contract, and a raw template-variable
 * string. Every level has getters only, so the structure is read-only after deserialization, and
 * any level is null when its key is missing.
 */
package com.alrato.bdhr.bean;

/**
 * contract/ssqAuthInfo 的返回 {result_code, result_msg, data}。result_code 2001 时只提示 result_msg。
 * data.ssqAuthInfo 为企业的上上签认证信息, data.contractObj 为本次合同, partyBVars 为乙方模板变量(JSON 文本)。
 */
public class CpySSQAuthInfoBean {
    /**
     * A primitive int, so an absent result_code reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int result_code;
    private String result_msg;
    private Data data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private SsqAuthInfo ssqAuthInfo;
        private ContractObj contractObj;
        /**
         * Kept as raw JSON text rather than objects, so reading the variables needs a separate
         * parse.
         */
        private String partyBVars;

        public SsqAuthInfo getSsqAuthInfo() {
            return ssqAuthInfo;
        }

        public ContractObj getContractObj() {
            return contractObj;
        }

        public String getPartyBVars() {
            return partyBVars;
        }

        public static class SsqAuthInfo {
            private String account;
            private String cpyName;
            private String developerId;
            private String legalPerson;
            private String legalPersonIdentity;
            private String privateKey;
            private String regCode;

            public String getAccount() {
                return account;
            }

            public String getCpyName() {
                return cpyName;
            }

            public String getDeveloperId() {
                return developerId;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getLegalPersonIdentity() {
                return legalPersonIdentity;
            }

            public String getPrivateKey() {
                return privateKey;
            }

            public String getRegCode() {
                return regCode;
            }
        }

        public static class ContractObj {
            private String contractId;
            private String idNo;
            private String phone;
            private String tid;
            private String yfName;
            /**
             * A primitive int, so a missing status reads as 0.
             */
            private int status;
            /**
             * Signature positions arrive as one text value, not a list; this class does no
             * coordinate parsing.
             */
            private String signaturePositions;

            public String getContractId() {
                return contractId;
            }

            public String getIdNo() {
                return idNo;
            }

            public String getPhone() {
                return phone;
            }

            public String getTid() {
                return tid;
            }

            public String getYfName() {
                return yfName;
            }

            public int getStatus() {
                return status;
            }

            public String getSignaturePositions() {
                return signaturePositions;
            }
        }
    }
}
