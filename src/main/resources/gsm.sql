-- GSM schema (tables and sequences), idempotent: run by the control container on first connect.

-- Agente causador
CREATE TABLE IF NOT EXISTS GSM_AGENTE_CAUSADOR (
  CD_AGENTE_CAUSADOR NUMBER(10) PRIMARY KEY,
  NM_AGENTE_CAUSADOR VARCHAR2(200),
  NU_AGENTE_CAUSADOR VARCHAR2(20)
);
CREATE SEQUENCE IF NOT EXISTS SEQ_AGENTE_CAUSADOR;

-- issue 3: area local, local, sublocal, historico, anexo

-- issue 4: reference tables (tipo parte corpo and its body-part link, situacao geradora, tipo risco, tipo servico, terceirizado, assunto, tipo trabalho especial)

-- issue 7: CIAT

-- issue 8: IRA

-- issue 9: project analysis requests

-- issue 10: equipment requests

-- issue 11: technical report requests

-- issue 12: lecture requests

-- issue 13: professional profile requests

-- issue 14: special work requests
